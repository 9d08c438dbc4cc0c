package com.fennovan.fz.free.game;

/**
 * Event scenes shown between the stages.
 */
public class EventScreen {
  /**
   * Running index handed to SetSpeech and SetPopUp through post-increment. FilmStage only ever
   * raises it and never resets it. Each queued line or pop-up takes the current value, and the
   * next call sees one more, so a stage's slot numbers depend on the value held on entry.
   */
  int nSpeechCount;

  /**
   * Queues the scene script (backgrounds, fades, speech lines, pop-ups)
   * for the given stage number. Unknown stages queue nothing.
   */
  public void FilmStage(int nStage){
    // Every case keeps one frame. An opening scene on background 9 is started by
    // StartEventGame(24). A step on background 10 calls SetGoTenkSelect(1). A second scene is
    // started by StartEventGame(25) and StartEventGame(26), and StartEventGame(27) comes last.
    // Stages 18, 19 and 24 have no background-10 step. Any value outside 1..24, including 0 and
    // negatives, matches no label and queues nothing.
    switch(nStage) {
     // Worked count: if nSpeechCount is 0 on entry, the 38 lines of the first block take 0..37 and
     // the pop-up takes 38. The four lines after the split take 39..42, so the field holds 43 when
     // this case returns.
     case 1:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      // Every SpeechWindow(22) in this method is matched later by a SpeechWindow(20), with the
      // SetSpeech calls and SetSkip between them. New lines belong inside such a pair.
      SpeechWindow(22);
      // The first argument must stay nSpeechCount++ so that entries get consecutive slots.
      // Inserting, removing or reordering any SetSpeech or SetPopUp shifts the slot of every later
      // entry in this stage. In this method the second argument is only ever 0 or 1, and the third
      // is only ever 0 to 4.
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,13,0,0);
      SetSpeech(nSpeechCount++,13,0,0);
      SetSpeech(nSpeechCount++,14,1,0);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,12,0,0);
      SetSpeech(nSpeechCount++,13,1,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,3,1,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,14,1,0);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      // SetSkip follows the last line of a block. SetPopUp comes after it, so the pop-up takes the
      // slot right after the final line, 38 in the worked count.
      SetSkip();            
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      // The index is not reset between the two scenes, so the second scene's lines carry on from
      // where the first scene ended.
      SetGoTenkSelect(1);
      
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      // These lines take 39..42 in the worked count, one past the pop-up's slot.
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      // In every case, StartEventGame(27) is the last step queued.
      StartEventGame(27);
      break;
     case 2:
      {
       setBackGround(9);
       SetFade(18,1);            
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0,0);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,2);
       SetSpeech(nSpeechCount++,3,1,4);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,0,0,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,0,0,0);            
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,4);            
       SetSpeech(nSpeechCount++,3,1,3);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
           
       setBackGround(10);
       SetGoTenkSelect(1);
           
       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,14,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,15,1,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSpeech(nSpeechCount++,3,1,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       StartEventGame(27);
       break;
      }
           
     case 3:
       setBackGround(9);
       SetFade(18,1);
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,3,0, 4);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,5,0, 4);
       SetSpeech(nSpeechCount++,5,0, 0);
       SetSpeech(nSpeechCount++,5,0, 0);
       SetSpeech(nSpeechCount++,7,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       setBackGround(10);
       // Same select step as stage 1, here written directly after the closing fade with no blank
       // line between.
       SetGoTenkSelect(1);
           
       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,1,0,4);
       SetSpeech(nSpeechCount++,3,1,2);
       SetSpeech(nSpeechCount++,3,1,2);
       SetSpeech(nSpeechCount++,1,0,0);
       SetSkip();
       SpeechWindow(20);
       SetFade(18,1);
       StartEventGame(27);
       break;
       
     case 4:
       setBackGround(9);            
       SetFade(18,1);
       StartEventGame(24);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,0,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,1,1, 2);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,1, 0);
       SetSpeech(nSpeechCount++,0,1, 0);
       SetSpeech(nSpeechCount++,9,0, 0);
       SetSpeech(nSpeechCount++,3,1, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();  
       SpeechWindow(20);
       SetFade(18,1);            
       setBackGround(10);
       SetGoTenkSelect(1);

       setBackGround(9);
       StartEventGame(25);
       SetFade(18,1);
       StartEventGame(26);
       SetFade(19,1);
       SpeechWindow(22);
       SetSpeech(nSpeechCount++,3,0, 0);
       SetSpeech(nSpeechCount++,1,0, 0);
       SetSkip();  
       SpeechWindow(20);
       SetFade(18,1);            
       StartEventGame(27);
       break;
            
     case 5:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,3,0, 2);
      SetSpeech(nSpeechCount++,5,1, 4);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,5,1, 0);
      SetSpeech(nSpeechCount++,9,0, 0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 6:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 5,0,3);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,7,1, 0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,2,1,2);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,2);            
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;
            
     case 7:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,1,0, 2); 
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);            
      SetSpeech(nSpeechCount++,3,1,4);             
      SetSpeech(nSpeechCount++,1,0,1);            
      SetSpeech(nSpeechCount++,1,0,1);            
      SetSpeech(nSpeechCount++,3,1,1); 
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 1,0,2);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0, 1);
      SetSpeech(nSpeechCount++, 3,0, 0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);

      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 9,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,2);
            
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 3,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 8:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,3);            
      SetSpeech(nSpeechCount++,1,0,3);             
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,3,1,0);                        
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,1,0); 
      SetSpeech(nSpeechCount++,17,0,0);             
      SetSpeech(nSpeechCount++,16,0,0);            
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      SpeechWindow(20);
      SetFade(18,1);
      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,16,0,0);            
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,17,0,0);             
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,16,0,0); 
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      // Here the pop-up closes the second scene rather than the first. It takes the slot after the
      // last line of this block.
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 9:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      // Stage 9 closes the window in mid-dialogue, calls SetPosition and then reopens it. The
      // index runs on across the reopen: if the first line took n, the five lines before the close
      // take n..n+4 and the line after the reopen takes n+5.
      SpeechWindow(20);
      SetPosition(0,0,50,260,30);
      SpeechWindow(22);       
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();      
      SpeechWindow(20);
      // SetFrame(10) is queued between StartEventGame(28) and StartEventGame(29).
      StartEventGame(28);
      SetFrame(10);
      StartEventGame(29);
      // This window is opened and closed with no SetSpeech between, so it uses no slot.
      SpeechWindow(22);    
      SpeechWindow(20);
      SetFade(18,1);      

      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);   
      SetSpeech(nSpeechCount++,1,0,1);
      SetSpeech(nSpeechCount++,3,1,1);
      SetSpeech(nSpeechCount++,16,1,0);
      SetSpeech(nSpeechCount++,17,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);            
      break;
                  
     case 10:          
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,1,0);            
      SetSpeech(nSpeechCount++,1,0,4);             
      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,18,1,0);   
      SetSpeech(nSpeechCount++,0,1,0);            
      SetSpeech(nSpeechCount++,1,0,4);            
      SetSpeech(nSpeechCount++,3,1,4);  
      SetSpeech(nSpeechCount++,1,0,4);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 11:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,1,0, 4);             
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,3,1, 2);             
      SetSpeech(nSpeechCount++,1,0, 4);            
      SetSpeech(nSpeechCount++,3,1, 4);                        
      SetSpeech(nSpeechCount++,7,0, 0);
      SetSpeech(nSpeechCount++,8,0, 0);                        
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,7,0,0);
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);      
      setBackGround(10);
      SetGoTenkSelect(1);
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);  
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);            
      // The second scene of stage 11 ends with two lines and goes straight to closing the window.
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 12:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 2);                        
      SetSpeech(nSpeechCount++,5,0, 2);                        
      SetSpeech(nSpeechCount++,2,1, 1);                        
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,5,0, 2);            
      SetSpeech(nSpeechCount++,1,1, 2);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 5,0,2);
      SetSpeech(nSpeechCount++, 5,0,2);
      SetSpeech(nSpeechCount++, 7,1,0);            
      SetSpeech(nSpeechCount++, 5,0,0);
      SetSpeech(nSpeechCount++, 5,0,0);
      SetSpeech(nSpeechCount++, 0,0,0);
      SetSpeech(nSpeechCount++, 1,1,2);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      // Stage 12 adds a third dialogue block on background 14 after the second scene, before
      // StartEventGame(27). It opens with the same 19 fade as the other blocks.
      setBackGround(14);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,2,0,3);
      SetSpeech(nSpeechCount++,5,1,4);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;
            
     case 13:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,0,0, 0);             
      SetSpeech(nSpeechCount++,1,0, 0);             
      SetSpeech(nSpeechCount++,3,1, 0);             
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,3,1, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      // Stage 13 puts its background-14 block inside the first scene, before the select step,
      // rather than after the second scene.
      setBackGround(14);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,16,0,0);
      SetSpeech(nSpeechCount++,1,1,2);

      SetSpeech(nSpeechCount++,0,0,0);
                  
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,4);
      SetSpeech(nSpeechCount++,4,1,4);
      
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      
      SetSpeech(nSpeechCount++,19,0,0);
      SetSpeech(nSpeechCount++,4,1,4);

      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);
      
      SetSkip();   
      // The pop-up takes the slot after this block's last line, as in stage 1.
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++, 4,0,1);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 4,0,4);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSpeech(nSpeechCount++, 4,0,4);
      SetSpeech(nSpeechCount++, 1,1,0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 14:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);            
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,19,1,0);
      SetSpeech(nSpeechCount++,0,1,0);
      SetSpeech(nSpeechCount++,4,0,2);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);

      setBackGround(10);
      SetGoTenkSelect(1);

      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,4,0,1 );
      SetSpeech(nSpeechCount++,4,0,1 );
      SetSpeech(nSpeechCount++,1,1,1 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,4,0,0 );
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;

     case 15:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,5,1,0);                        
      SetSpeech(nSpeechCount++,5,1,0);

      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,5,1,0);            
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,5,1,0);

      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,5,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
            
      SetSpeech(nSpeechCount++,5,1,1);
      SetSpeech(nSpeechCount++,5,1,1);
      SetSpeech(nSpeechCount++,1,0,2);
     
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);            
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,3);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,2,1,3);
      SetSpeech(nSpeechCount++,1,0,2);            
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 16:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,8,1,0);
      SetSpeech(nSpeechCount++,5,0,4);                        
      SetSpeech(nSpeechCount++,8,1,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,5,0,0);

      SetSpeech(nSpeechCount++,7,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,5,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,0);            
      SetSpeech(nSpeechCount++,1,0,0);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,2);
      SetSpeech(nSpeechCount++, 7,0,0);
      SetSpeech(nSpeechCount++,4,0,4);
      SetSpeech(nSpeechCount++, 1,1,4);
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,0); 
      SetSpeech(nSpeechCount++, 4,1,3);
      SetSpeech(nSpeechCount++, 4,1,3);            
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 17:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++, 4,0,0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);
      SetSpeech(nSpeechCount++,4,0,0);            
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,1,1,0);

      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,4,0,3);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,1);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSpeech(nSpeechCount++,3,1,4);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,3,1,0);
      SetSpeech(nSpeechCount++,4,0,1);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,9,0,0);

      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,1,0,0);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
           
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++, 4,1,0);      
      SetSpeech(nSpeechCount++, 4,1,3);            
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,0);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,4,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 18:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,1,0, 2);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,5,1, 2);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1,0);

      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();   
      // Stage 18 closes the window and moves straight to StartEventGame(25). No 18 fade,
      // background 10 or SetGoTenkSelect step is queued between the scenes, and the background is
      // not set again for the second scene.
      SpeechWindow(20);

      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,5,0,2);
      SetSpeech(nSpeechCount++, 2,1, 1);
      SetSpeech(nSpeechCount++, 1,0, 1);
      SetSpeech(nSpeechCount++, 2,1, 1);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 2,1, 0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,2,1,0);      
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,2);
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,2,1,0);      
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,1,0,0);            
      SetSpeech(nSpeechCount++,2,1,1);
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1,1);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,4,1,1);
            
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 19:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++,3,1, 0);
      SetSpeech(nSpeechCount++,3,1, 4);             
      SetSpeech(nSpeechCount++,5,1, 3);             
      SetSpeech(nSpeechCount++,1,0, 4);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,2,1,3);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,6,1,0);            
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,0,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,8,0,0);
      SetSpeech(nSpeechCount++,9,1,0);            
      SetSpeech(nSpeechCount++,1,0,2);            
      SetSkip();            
      // Stage 19 joins its two scenes the same way stage 18 does, with no select step between
      // them.
      SpeechWindow(20);

      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++, 3,0, 4);
      SetSpeech(nSpeechCount++, 1,0, 4);
      SetSpeech(nSpeechCount++, 2,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 20:
      setBackGround(9);
      SetFade(18,1);
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSpeech(nSpeechCount++,2,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 2);
      SetSpeech(nSpeechCount++, 3,1, 2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      // The pop-up follows SetSkip, so it takes the slot after the sixth line of the block.
      SetPopUp(nSpeechCount++,0);
      SpeechWindow(20);
      SetFade(18,1);
            
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      // The switch to background 16 comes after StartEventGame(26) and before the 19 fade. The
      // second scene's dialogue of stage 20 therefore runs on background 16 rather than 9.
      setBackGround(16);
      SetFade(19,1);
      SpeechWindow(22);      
      SetSpeech(nSpeechCount++,0,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++,2,1, 3);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++,1,0, 4);
      SetSpeech(nSpeechCount++, 21,1, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++, 5,1, 3);
      SetSpeech(nSpeechCount++, 1,0, 0);
      SetSpeech(nSpeechCount++,1,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 21:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,9,0, 0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,9,0,0);            
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,9,0,0);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);

      StartEventGame(27);
      break;
            
     case 22:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,3,0, 0);
      SetSpeech(nSpeechCount++,3,0,4);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,3,0,0);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,3,0, 2);
      SetSpeech(nSpeechCount++,8,1, 0);
      SetSkip();   
      SpeechWindow(20);
      SetFade(18,1);
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,8,0,0);            
      SetSpeech(nSpeechCount++,3,1,2);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1,2);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 23:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,22,0, 0);
      SetSpeech(nSpeechCount++,22,0,0);            
      SetSpeech(nSpeechCount++,23,1, 0);
      SetSpeech(nSpeechCount++,22,0, 0);            
      SetSpeech(nSpeechCount++,22,0, 0);             
      SetSpeech(nSpeechCount++,24,1, 0);
      SetSpeech(nSpeechCount++,25,1,0);
      SetSpeech(nSpeechCount++,22,0, 0);
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,3,0, 4);            
      SetSpeech(nSpeechCount++,1,1, 4);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      setBackGround(10);
      SetGoTenkSelect(1);
           
      setBackGround(9);
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);

      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,24,0, 0);
      SetSpeech(nSpeechCount++,22,1, 0);
      SetSpeech(nSpeechCount++,1,0,4);
      SetSpeech(nSpeechCount++,3,1,3);
      SetSpeech(nSpeechCount++,1,0,3);
      SetSpeech(nSpeechCount++,3,1, 0);            
      
      SetSpeech(nSpeechCount++,0,0, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,1,1, 4);

      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);
      SetSpeech(nSpeechCount++,5,0, 0);
      SetSpeech(nSpeechCount++, 5,0, 0);
      SetSpeech(nSpeechCount++,1,1,0);
      SetSpeech(nSpeechCount++,5,0,0);            
      SetSpeech(nSpeechCount++,1,1,0);
      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      StartEventGame(27);
      break;
            
     case 24:
      setBackGround(9);
      SetFade(18,1);            
      StartEventGame(24);
      SetFade(19,1);
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,0,0, 0);            
      SetSpeech(nSpeechCount++,6,0, 0);                        
      SetSpeech(nSpeechCount++,6,0, 2);
      SetSpeech(nSpeechCount++,1,1, 2);            
      
      SetSpeech(nSpeechCount++,1,1, 2);            
      SetSpeech(nSpeechCount++,6,0, 1);            
      SetSpeech(nSpeechCount++,1,1, 2);            
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++,3,1, 2);
      SetSpeech(nSpeechCount++,1,0, 2);                 
      SetSpeech(nSpeechCount++,3,1,2);
      SetSkip();            
      // Stage 24 has no select step either: the window closes and StartEventGame(25) follows at
      // once.
      SpeechWindow(20);
           
      StartEventGame(25);
      SetFade(18,1);
      StartEventGame(26);
      SetFade(19,1);            
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,6,0, 2);            
      SetSpeech(nSpeechCount++,1,1,2);
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++, 1,1, 2);
      SetSpeech(nSpeechCount++,6,0, 0);            
      SetSpeech(nSpeechCount++,1,1, 2);
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,1,1, 2);
      
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,6,0,0);
      SetSpeech(nSpeechCount++,1,1,0);            
      SetSpeech(nSpeechCount++,6,0,0);
      
      SetSkip();
      SpeechWindow(20);
      SetFade(18,1);
      // Stage 24 goes on past the second scene. A block on background 16 comes first, then a block
      // with no background change, then one on background 15, and StartEventGame(27) comes only
      // after all three.
      setBackGround(16);
      SetFade(19,1);            
      SpeechWindow(22);
      SetSpeech(nSpeechCount++,1,0,0);                        
      SetSpeech(nSpeechCount++,2,1,0);
      SetSpeech(nSpeechCount++,1,0,0);
      SetSpeech(nSpeechCount++, 3,1,0);
      SetSpeech(nSpeechCount++,1,0,0);                        

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      
      // The 19 fade follows the 18 fade with no setBackGround between, so this block stays on
      // background 16.
      SetFade(19,1);
      SpeechWindow(22);
      // Unlike the other stages, the pop-up here is queued before the block's lines. It takes the
      // block's first slot, and the eight lines after it start one higher.
      SetPopUp(nSpeechCount++,0);
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);      
      SetSpeech(nSpeechCount++,2,0, 2);            
      SetSpeech(nSpeechCount++, 3,1, 2);
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 0);      
      SetSpeech(nSpeechCount++,2,0, 0);
      SetSpeech(nSpeechCount++,1,1, 2);

      SetSkip();            
      SpeechWindow(20);
      SetFade(18,1);
      // The closing block on background 15 queues four lines, all with arguments 0,0,0. It goes
      // from the last of them straight to closing the window.
      setBackGround(15);
      SetFade(19,1);            
      SpeechWindow(22);
      SetSpeech(nSpeechCount++, 0,0, 0);
      SetSpeech(nSpeechCount++, 0,0, 0);            
      SetSpeech(nSpeechCount++, 0,0, 0);
      SetSpeech(nSpeechCount++, 0,0, 0);            
      SpeechWindow(20);
      SetFade(18,1);            
      StartEventGame(27);
      break;            
    }    
  }
}
